package elrirex.stickersphotoeditor;

public class Glob {

    /** The id under which the app-list server keeps this app's list of more apps. */
    public static String appID = "stickersphotoeditor";
    /** The developer's page in the app store. */
    public static String acc_link = "http://appstore.example/developer";
}
