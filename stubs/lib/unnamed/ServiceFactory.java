package unnamed;

/** Stand-in name for androidx.lifecycle.ViewModelProvider.Factory (its three create overloads). */
public interface ServiceFactory {
    Service createFor(TypeToken type, CreationContext extras);

    Service createWithExtras(Class type, CreationContext extras);

    Service create(Class type);
}
