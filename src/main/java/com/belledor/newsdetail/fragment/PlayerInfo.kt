/*
 * Records an adapter position and a view's top offset together.
 */
package com.belledor.newsdetail.fragment

data class PlayerInfo(val adapterPos: Int, val viewTop: Int)
