package com.zalvolia.BusinessAcountCreation;

/**
 * One row of the switch-profile lists: the profile or category id, the sub-category id (0 for a
 * top-level profile type), the label and the icon drawable.
 */
public class SwitchProfileModel {

    private int id;
    private int subid;
    private String name;
    /**
     * A drawable resource id; 0 means it was never set.
     */
    private int resource;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSubid() {
        return subid;
    }

    public void setSubid(int subid) {
        this.subid = subid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
