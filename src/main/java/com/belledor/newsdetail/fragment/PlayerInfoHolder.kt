/*
 * Stores and returns one PlayerInfo, which may be null.
 */
package com.belledor.newsdetail.fragment

interface PlayerInfoHolder {
    fun recordPlayerInfo(playerInfo: PlayerInfo?)
    fun fetchPlayerInfo(): PlayerInfo?
}
