/*
 * Downloads one fixed riddle web page off the main thread with Jsoup and turns its blockquote
 * elements into question and answer RiddleModel pairs. onCreate starts GetData, doInBackground
 * fetches and parses the page and returns null on an I/O error, and onPostExecute then walks the
 * blockquotes on the UI thread and appends the pairs to arrayList. The result is only logged, and
 * this class does not display it.
 */
package com.calvirel.riddles;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.calvirel.riddles._models.RiddleModel;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class MainActivity extends AppCompatActivity {
    /**
     * Filled by onPostExecute; its size is logged once parsing ends.
     */
    ArrayList<RiddleModel>arrayList=new ArrayList<>();
    /**
     * Holds the pair being built across loop passes: an even index creates it and sets the
     * question, and the next odd index sets the answer and adds it to arrayList.
     */
    RiddleModel riddleModel=null;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs the fetch on a background thread, because Android refuses network I/O on the main
        // thread.
        new GetData().execute();
    }
    public class GetData extends AsyncTask<Void,Void,Document>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Document doInBackground(Void... url) {
            // Stays null if connecting or reading throws, and onPostExecute treats null as a
            // failed download.
            Document document=null;
                try {
                    // get() blocks until the whole page is fetched and parsed into a Document.
                    document= Jsoup.connect("https://www.riddles.com/riddles?page=35").get();
                    Log.e("TAG----",document.outerHtml());

                }catch (IOException e){
                    e.printStackTrace();
                }

            return document;
        }

        @Override
        protected void onPostExecute(Document document) {
            super.onPostExecute(document);
            // the download failed
            if (document == null) {
                return;
            }
            // The parsing below assumes each riddle is two consecutive blockquotes, question then
            // answer, because it relies on index parity.
            Elements elements=document.select("blockquote");
            Log.e("TAG--=-", String.valueOf(elements.size()));
            // Only indices 0 to 19 match a branch, so at most ten riddles are built and later
            // blockquotes are only logged. With an odd count such as 7, the question created at
            // index 6 never gets an answer and is never added.
            for (int i=0;i<elements.size();i++){
                Log.e("TAG==",document.select("blockquote").get(i).text());

                // For the first pair, i=0 creates a model whose question is blockquote 0's text,
                // and i=1 sets blockquote 1's text as the answer and adds the model. The blocks
                // below repeat this for pairs 2/3 through 18/19.
                if (i==0 || i==1){
                    if (i==0){
                        riddleModel=new RiddleModel();
                        riddleModel.setQuestion(document.select("blockquote").get(0).text());
                    }
                    if (i==1){
                        riddleModel.setAnswer(document.select("blockquote").get(1).text());
                        arrayList.add(riddleModel);
                    }
                }

                if (i==2 || i==3){
                    if (i==2){
                        riddleModel=new RiddleModel();
                        riddleModel.setQuestion(document.select("blockquote").get(2).text());
                    }
                    if (i==3){
                        riddleModel.setAnswer(document.select("blockquote").get(3).text());
                        arrayList.add(riddleModel);

                    }
                }


                if (i==4 || i==5){
                    if (i==4){
                        riddleModel=new RiddleModel();
                        riddleModel.setQuestion(document.select("blockquote").get(4).text());
                    }
                    if (i==5){
                        riddleModel.setAnswer(document.select("blockquote").get(5).text());
                        arrayList.add(riddleModel);
                    }
                }

                if (i==6 ||i==7){
                    if (i==6){
                        riddleModel=new RiddleModel();
                        riddleModel.setQuestion(document.select("blockquote").get(6).text());
                    }
                    if (i==7){
                        riddleModel.setAnswer(document.select("blockquote").get(7).text());
                        arrayList.add(riddleModel);
                    }
                }

                if (i==8 ||i==9){
                    if (i==8){
                        riddleModel=new RiddleModel();
                        riddleModel.setQuestion(document.select("blockquote").get(8).text());
                    }
                    if (i==9){
                        riddleModel.setAnswer(document.select("blockquote").get(9).text());
                        arrayList.add(riddleModel);
                    }
                }

                if (i==10 ||i==11){
                    if (i==10){
                        riddleModel=new RiddleModel();
                        riddleModel.setQuestion(document.select("blockquote").get(10).text());
                    }
                    if (i==11){
                        riddleModel.setAnswer(document.select("blockquote").get(11).text());
                        arrayList.add(riddleModel);
                    }
                }

                if (i==12 ||i==13){
                    if (i==12){
                        riddleModel=new RiddleModel();
                        riddleModel.setQuestion(document.select("blockquote").get(12).text());
                    }
                    if (i==13){
                        riddleModel.setAnswer(document.select("blockquote").get(13).text());
                        arrayList.add(riddleModel);
                    }
                }

                if (i==14 ||i==15){
                    if (i==14){
                        riddleModel=new RiddleModel();
                        riddleModel.setQuestion(document.select("blockquote").get(14).text());
                    }
                    if (i==15){
                        riddleModel.setAnswer(document.select("blockquote").get(15).text());
                        arrayList.add(riddleModel);
                    }
                }

                if (i==16 ||i==17){
                    if (i==16){
                        riddleModel=new RiddleModel();
                        riddleModel.setQuestion(document.select("blockquote").get(16).text());
                    }
                    if (i==17){
                        riddleModel.setAnswer(document.select("blockquote").get(17).text());
                        arrayList.add(riddleModel);
                    }
                }

                if (i==18 ||i==19){
                    if (i==18){
                        riddleModel=new RiddleModel();
                        riddleModel.setQuestion(document.select("blockquote").get(18).text());
                    }
                    if (i==19){
                        riddleModel.setAnswer(document.select("blockquote").get(19).text());
                        arrayList.add(riddleModel);
                    }
                }

            }

            // Logs how many pairs were added, for example 10 for a page with 20 or more
            // blockquotes.
            Log.e("TAG==", String.valueOf(arrayList.size()));
        }
    }
}
