/*
 * Creates a ProfileViewModel with a new ProfileReposImpl for each request whose class
 * ProfileViewModel is assignable to. Any other class throws IllegalArgumentException.
 */
package app.profile.adapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.profile.viewmodel.ProfileViewModel
import profile.network.repos.ProfileReposImpl

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST") return ProfileViewModel(
                repository = ProfileReposImpl()
            ) as T
        }
        throw IllegalArgumentException("UnKnown ViewModel class")
    }
}
