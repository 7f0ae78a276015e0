/*
 * Bundles a list of GazeteManset entries with a size, serialised under the keys Size and
 * GazeteMansetList.
 */
package com.belledor.jalmevex.client.entity.page;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.belledor.jalmevex.client.entity.GazeteManset;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GazeteMansetPage {

    /**
     * Size is stored as given and never checked against the list's length.
     */
    @JsonProperty(value = "Size")
    private int size;

    @JsonProperty(value = "GazeteMansetList")
    private List<GazeteManset> gazeteMansetList;

    /**
     * Declaring this constructor removes Java's default no-arg constructor, so every instance is
     * built with both values supplied here.
     */
    public GazeteMansetPage(int size, List<GazeteManset> gazeteMansetList) {
        this.size = size;
        this.gazeteMansetList = gazeteMansetList;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<GazeteManset> getGazeteMansetList() {
        return gazeteMansetList;
    }

    public void setGazeteMansetList(List<GazeteManset> gazeteMansetList) {
        this.gazeteMansetList = gazeteMansetList;
    }

}
