/*
 * Holds one riddle category's display name, color value, two image references and the name of the
 * database file that backs it. It is a plain mutable holder: the constructor fills every field and
 * each field has a getter and a setter.
 */
package com.calvirel.riddles._models;

public class CategoryModel {
    String catName;
    int colorCode;
    /**
     * Integer rather than int, so unlike colorCode these two image references can be null.
     */
    Integer roundIcon;
    Integer backImageID;
    String dbName;

    /**
     * The last argument, spelled dbname here, is stored in the dbName field.
     */
    public CategoryModel(String catName, int colorCode, Integer roundIcon, Integer backImageID,String dbname) {
        this.catName = catName;
        this.colorCode = colorCode;
        this.roundIcon = roundIcon;
        this.backImageID = backImageID;
        this.dbName= dbname;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public Integer getRoundIcon() {
        return roundIcon;
    }

    public void setRoundIcon(Integer roundIcon) {
        this.roundIcon = roundIcon;
    }

    public Integer getBackImageID() {
        return backImageID;
    }

    public void setBackImageID(Integer backImageID) {
        this.backImageID = backImageID;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }


}
