package com.fenlero.model.data

/** Which object of which pack and lection a task or word stands for. */
data class ObjParam(val obj: Long, val pck: Long, val lec: Long, val type: String, val owner: Long)
