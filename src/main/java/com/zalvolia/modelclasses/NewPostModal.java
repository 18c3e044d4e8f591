/*
 * Holds four strings with getters only; with no setters or constructor, they can be filled only by
 * reflection, such as Gson matching field names.
 */
package com.zalvolia.modelclasses;

public class NewPostModal {

    private String desc;

    private String message;

    private String id;

    private String response;



    public String getMessage() {
        return message;
    }



    public String getDesc() {
        return desc;
    }




    public String getId() {
        return id;
    }



    public String getResponse() {
        return response;
    }



}
