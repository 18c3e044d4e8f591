package com.zalvolia.BusinessAcountCreation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of the business metadata response: one entry per account type (seller, business
 * account, public figure) with its categories, sub-categories and business types. Serializable,
 * since it travels to the forms in a fragment Bundle. The nested items are shown in spinners, so
 * toString() gives the name.
 */
public class Datum implements Serializable {

    /**
     * Gson leaves this null when the response has no "data" key, so callers must check before
     * iterating.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Gson leaves a primitive id at 0 when the key is missing, so 0 cannot be told apart from
         * an absent id.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("category")
        private List<Category> category;
        @SerializedName("type")
        private List<Type> type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Category> getCategory() {
            return category;
        }

        public List<Type> getType() {
            return type;
        }
    }

    public static class Category implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("sub_category")
        private List<SubCategory> sub_category;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SubCategory> getSub_category() {
            return sub_category;
        }

        /**
         * The spinners show toString(), so the name is the label and the id must be read back from
         * the selected item.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    public static class SubCategory implements Serializable {
        @SerializedName("id")
        private int id;
        // read directly by the forms
        @SerializedName("name")
        String name;

        public int getId() {
            return id;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class Type implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
