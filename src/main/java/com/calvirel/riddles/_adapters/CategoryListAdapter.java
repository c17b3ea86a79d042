/*
 * Shows a list of categories as rows, and reports a tap on a row to the caller through
 * ClickInterface. onCreateViewHolder inflates a row and gives it a minimum height of a third of
 * the parent. onBindViewHolder fills a recycled holder from the list entry at its position and
 * tints it by that position. Each holder keeps the CategoryModel it was last bound to, so a click
 * reports the row's current item rather than looking up a position. setGridData swaps in a new
 * list and redraws every row.
 */
package com.calvirel.riddles._adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvirel.riddles.R;
import com.calvirel.riddles._models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryItemHolder> {
    private Context context;
    /**
     * Backing list, held by reference: the constructor and setGridData store the caller's list, so
     * getItemCount and binding read that same object.
     */
    List<CategoryModel> list = new ArrayList<>();
    /**
     * Receives the bound CategoryModel when a row's mainLL is tapped.
     */
    ClickInterface clickCategory;
    public CategoryListAdapter(Context context, List<CategoryModel> list,ClickInterface clickCategory){
        this.list=list;
        this.context=context;
       this.clickCategory=clickCategory;
    }

    public interface ClickInterface{
        void onCategoryClick(CategoryModel CategoryModel);
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * from the new data.
     */
    public void setGridData(ArrayList<CategoryModel> mGridData){
        list = mGridData;
        notifyDataSetChanged();
    }

    @Override
    public CategoryItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_category_item,viewGroup,false);
        // The parent's measured height is read when the holder is created, so each row is at least
        // a third as tall as the list. For example, a 1200 px parent gives a 400 px minimum. If
        // the parent has not been measured yet, this is 0 and sets no minimum.
        int height = viewGroup.getMeasuredHeight() / 3;
        view.setMinimumHeight(height);
        return new CategoryItemHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryItemHolder categoryItemHolder, final int i) {
        // Stores the model in the holder first, so a later click forwards the item shown at this
        // position even after the holder is recycled.
        categoryItemHolder.setData(list.get(i));
        categoryItemHolder.name.setText(list.get(i).getCatName());
        categoryItemHolder.circleImageView.setImageResource(list.get(i).getRoundIcon());
        // The background colour is chosen by position, not by category: positions 0 to 16 each map
        // to one colour resource. Any higher position matches no branch, so its background is left
        // as it was.
        if (i==0){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._0));
        }else if (i==1){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._1));
        }else if (i==2){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._2));
        }else if (i==3){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._3));
        }else if (i==4){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._4));
        }else if (i==5){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._5));
        }else if (i==6){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._6));
        }else if (i==7){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._7));
        }else if (i==8){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._8));
        }else if (i==9){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._9));
        }else if (i==10){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._10));
        }else if (i==11){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._11));
        }else if (i==12){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._12));
        }else if (i==13){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._13));
        }else if (i==14){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._14));
        }else if (i==15){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._15));
        }else if (i==16){
            categoryItemHolder.mainLL.setBackgroundColor(context.getResources().getColor(R.color._16));
        }
        categoryItemHolder.backImg.setImageResource(list.get(i).getBackImageID());
        // The font is loaded from assets again on every bind and applied to the name text.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/GT-Walsheim-Light.ttf");
        categoryItemHolder.name.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Binds one row's views, and forwards a tap on its mainLL layout to the adapter's
     * ClickInterface.
     */
    class CategoryItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView backImg;
        TextView name;
        LinearLayout mainLL,overlayBCK;
        ImageView circleImageView;
        CategoryModel CategoryModel;
        public CategoryItemHolder(View itemView) {
            super(itemView);
            backImg=itemView.findViewById(R.id.imgBack);
            name=itemView.findViewById(R.id.catName);
            mainLL=itemView.findViewById(R.id.mainLL);
            circleImageView=itemView.findViewById(R.id.catimage);
            overlayBCK = itemView.findViewById(R.id.overlayBCK);
            // Only mainLL gets the listener, so the whole row area reports the click.
            mainLL.setOnClickListener(this);
        }
        public void setData(CategoryModel CategoryModel){
            this.CategoryModel=CategoryModel;
        }

        @Override
        public void onClick(View view) {
            // The id check keeps clicks from any other view from being forwarded.
            int id=view.getId();
            if (id==R.id.mainLL){
                clickCategory.onCategoryClick(CategoryModel);
            }
        }
    }

}
