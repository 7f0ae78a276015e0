/*
 * Contract for subscribable items that supply non-null text for filtering.
 */
package com.belledor.jalmevex.data.model.notifications

interface SubscriptionBase {
    val filterText: String
}
