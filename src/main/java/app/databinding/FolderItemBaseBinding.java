/*
 * Abstract base for a folder row. It holds the name text, the root ConstraintLayout, the preview
 * image and mFolder, the FolderData that a subclass binds. The static inflate method builds the
 * binding from item_folder_item_layout through DataBindingUtil.
 */
package app.databinding;

import com.tvcast.chromecast.tv.syleto.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syleto.tvcast.model.model.FolderData;

public abstract class FolderItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        // Set to zero once in this static block; nothing in this class reads it.
        DEFAULT_VALUE = 0;
    }

    public final TextView nameText;

    public final ConstraintLayout layout;
    public final AppCompatImageView imageView;
    public FolderData mFolder;

    public FolderItemBaseBinding(View _root, TextView nameText, AppCompatImageView imageView, ConstraintLayout layout, Object _bindingComponent) {
        // The 0 means no observable local fields are tracked. Folder changes reach a subclass only
        // through its setVariable.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.imageView = imageView;
        this.nameText = nameText;
    }

    /** Inflates item_folder_item_layout through data binding, as a generated binding's factory does. */
    public static FolderItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_folder_item_layout, root, attachToRoot);
    }
}
