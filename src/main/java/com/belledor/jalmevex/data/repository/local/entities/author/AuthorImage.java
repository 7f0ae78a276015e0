package com.belledor.jalmevex.data.repository.local.entities.author;

/**
 * One picture of an author; typeId 113 is the profile picture, 30 the oval one.
 */
public class AuthorImage {
    private Integer typeId;
    private String filePath;

    public Integer getTypeId() {
        return typeId;
    }

    public String getFilePath() {
        return filePath;
    }
}
