package unnamed;

/** Stand-in name for RequestBody.create(String, MediaType) (see BodyFactory). */
public final class RequestBodyFactory extends BodyFactory {
}
