/*
 * Keeps the last ten notification ids: markProcessed returns false for an id already held,
 * otherwise appends it, evicts the oldest beyond ten, and returns true.
 */
package com.belledor.jalmevex.client.entity;

import java.util.LinkedList;

public class NotificationCache {

    public LinkedList<String> notificationIds;

    {
        notificationIds = new LinkedList<>();
    }

    public boolean markProcessed(String notificationId) {
        if(notificationIds.contains(notificationId)){
          return false;
        }else {
            notificationIds.offer(notificationId);
            while (notificationIds.size() > 10) {
                notificationIds.poll();
            }
        }
        return true;
    }
}
