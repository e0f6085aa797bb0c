package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in name for androidx.lifecycle.ViewModelKt (see ViewModelScopes): u is viewModelScope. */
public final class wl0 extends ViewModelScopes {
    public static CoroutineScope u(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }
}
