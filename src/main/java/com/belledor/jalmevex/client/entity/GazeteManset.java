/*
 * Holds one entry of a JSON payload that Jackson reads and writes, with each field bound to the
 * capitalised key named in its annotation and exposed through a plain getter and setter. Nothing
 * is checked or derived; values are kept exactly as received.
 */
package com.belledor.jalmevex.client.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Keys in the payload that match no annotated field are skipped instead of failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GazeteManset {

    @JsonProperty(value = "Id")
    private int id;

    @JsonProperty(value = "Name")
    private String name;

    @JsonProperty(value = "Image")
    private String image;

    @JsonProperty(value = "ImageNormal")
    private String imageNormal;

    @JsonProperty(value = "ImageOrg")
    private String imageOrg;

    /**
     * Order is held as a String, unlike the numeric id, so any numeric use of it needs parsing
     * first.
     */
    @JsonProperty(value = "Order")
    private String order;

    /**
     * A missing Info key leaves this false, the primitive default.
     */
    @JsonProperty(value = "Info")
    private boolean info;

    @JsonProperty(value = "ImageThumb")
    private String imageThumb;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageNormal() {
        return imageNormal;
    }

    public void setImageNormal(String imageNormal) {
        this.imageNormal = imageNormal;
    }

    public String getImageOrg() {
        return imageOrg;
    }

    public void setImageOrg(String imageOrg) {
        this.imageOrg = imageOrg;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public boolean isInfo() {
        return info;
    }

    public void setInfo(boolean info) {
        this.info = info;
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
    }
}
