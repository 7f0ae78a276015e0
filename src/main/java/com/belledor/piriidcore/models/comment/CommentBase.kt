package com.belledor.piriidcore.models.comment

/**
 * An item of a comment list: a Comment or a MoreComment placeholder. The adapter uses the type's
 * ordinal as its view type.
 */
abstract class CommentBase(val commentItemType: CommentItemType)
