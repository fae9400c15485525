package elrirex.stickersphotoeditor.Adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * The second grid of more apps, shown the same way as the first.
 */
public class AppList_Adapter_second extends AppList_Adapter {

    public AppList_Adapter_second(Context context, ArrayList<String> links, ArrayList<String> icons, ArrayList<String> names) {
        super(context, links, icons, names);
    }
}
