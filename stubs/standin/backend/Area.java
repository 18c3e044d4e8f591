package standin.backend;

/**
 * Part of the stand-in for the app's REST backend: a group of endpoints of one area of the app
 * (accounts, feed, comments...). Every class in package standin.backend.areas that implements it
 * is found when the backend starts (see Backend for how to add one).
 */
public interface Area {

    void register(Routes routes);

    /** Answers one request of a route. */
    interface Handler {
        Reply handle(Request request) throws Exception;
    }
}
