/* Stand-in for XhsEmoticonsKeyboard (not served by the registry): puts an emoticon icon in an
   ImageView; the uri is a drawable id (as text), "drawable://name" or a file path. */
package sj.keyboard.utils.imageloader;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

public class ImageLoader {
    private static volatile ImageLoader instance;
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader(context);
                }
            }
        }
        return instance;
    }

    public void displayImage(String uriStr, ImageView imageView) throws IOException {
        if (uriStr == null) {
            throw new IOException("no image uri");
        }
        if (uriStr.matches("\\d+")) {
            imageView.setImageResource(Integer.parseInt(uriStr));
        } else if (uriStr.startsWith("drawable://")) {
            String name = uriStr.substring("drawable://".length());
            int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (id == 0) {
                throw new IOException("no drawable " + name);
            }
            imageView.setImageResource(id);
        } else {
            String path = uriStr.startsWith("file://") ? uriStr.substring("file://".length()) : uriStr;
            if (!new File(path).exists()) {
                throw new IOException("no image at " + uriStr);
            }
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
