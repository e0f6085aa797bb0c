package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** Stand-in name for androidx.lifecycle.AndroidViewModel: b is the Application, d() runs as onCleared(). */
public abstract class ab extends AndroidViewModel {
    public final Application b;

    public ab(Application application) {
        super(application);
        this.b = application;
    }

    @Override
    protected final void onCleared() {
        d();
    }

    public void d() {
    }
}
