package com.belledor.piriidcore.models;

/**
 * A document of the "mailingLists" collection; CrudOperation picks them by applicationId.
 */
public class MailingModel {
    private String applicationId;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }
}
