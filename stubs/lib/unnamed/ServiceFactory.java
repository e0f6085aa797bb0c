package unnamed;

/** Stand-in name for androidx.lifecycle.ViewModelProvider.Factory (its three create overloads). */
public interface ServiceFactory {
    ViewModel createFor(TypeToken type, CreationContext extras);

    ViewModel createWithExtras(Class type, CreationContext extras);

    ViewModel create(Class type);
}
