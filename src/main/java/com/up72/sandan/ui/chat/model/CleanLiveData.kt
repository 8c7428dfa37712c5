/*
 * A MutableLiveData whose clearLiveData sets the held value to null, so observers then receive
 * null.
 */
package com.up72.sandan.ui.chat.model

import androidx.lifecycle.MutableLiveData

class CleanLiveData<T> : MutableLiveData<T>(){

    fun clearLiveData(){
        value = null
    }

}
