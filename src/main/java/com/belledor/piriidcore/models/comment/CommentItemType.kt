/*
 * Comment item kinds; of maps an ordinal back to its constant, so of(1) gives SUB_COMMENT and any
 * unmatched int gives NONE.
 */
package com.belledor.piriidcore.models.comment

enum class CommentItemType {
    COMMENT,
    SUB_COMMENT,
    MORE,
    NONE;

    companion object {
        fun of(type: Int): CommentItemType {
            return when(type) {
                COMMENT.ordinal -> COMMENT
                SUB_COMMENT.ordinal -> SUB_COMMENT
                MORE.ordinal -> MORE
                else -> NONE
            }
        }
    }
}
