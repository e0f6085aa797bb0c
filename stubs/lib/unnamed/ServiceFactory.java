package unnamed;

/** Stand-in name for androidx.lifecycle.ViewModelProvider.Factory (its three create overloads). */
public interface ServiceFactory {
    ViewModel createFor(ClassReference type, MutableCreationExtras extras);

    ViewModel createWithExtras(Class type, MutableCreationExtras extras);

    ViewModel create(Class type);
}
