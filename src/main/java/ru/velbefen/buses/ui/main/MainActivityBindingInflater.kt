/*
 * Inflates MainActivityBinding with the given activity's layout inflater on each call and returns
 * it as a plain ViewBinding.
 */
package ru.velbefen.buses.ui.main

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import unnamed.MainActivityBinding

class MainActivityBindingInflater(
    private val activity: AppCompatActivity
): Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        return MainActivityBinding.inflate(activity.layoutInflater)
    }
}
