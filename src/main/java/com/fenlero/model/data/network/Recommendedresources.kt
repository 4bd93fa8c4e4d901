package com.fenlero.model.data.network

/** A page the backend recommends for the learning session: its id, its address and its title. */
data class Recommendedresources(val id: Int, val dest_link: String, val title: String)
