/*
 * Creates PlaqueAdLoader view models for a ViewModelProvider and rejects any requested class that
 * a PlaqueAdLoader cannot be assigned to.
 */
package ads.plaque.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AdViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(
            modelClass.isAssignableFrom(
                PlaqueAdLoader::class.java
            )
        ) { "Unknown ViewModel class" }
        return PlaqueAdLoader() as T
    }
}
