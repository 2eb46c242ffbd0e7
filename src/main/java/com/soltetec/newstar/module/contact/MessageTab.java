/*
 * Describes a message category tab that can travel through a Parcel. writeToParcel and the Parcel
 * constructor handle the fields in the same order: id, name, alias, parentType, selfLevel,
 * userLevels. CREATOR delegates to that constructor. needLogin and canGotoDetail derive behavior
 * by comparing parentType and alias with the type constants; createListAdapter returns null.
 */
package com.soltetec.newstar.module.contact;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.soltetec.newstar.module.MessageListAdapter;
import com.sina.ggt.httpprovider.data.INoproguard;

import java.util.ArrayList;
import java.util.List;

public class MessageTab implements Parcelable,INoproguard {
    public final static String TYPE_EXPRESS = "EXPRESS";
    public final static String TYPE_VIDEO = "VIDEO";
    public final static String TYPE_ORDINARY = "ORDINARY";
    public final static String ALIAS_EXPRESS_ARTICLE = "EXPRESS_ARTICLE";
    public final static String ALISA_SELF_SELECT = "SELF_SELECT_ARTICLE";
    public final static Parcelable.Creator<MessageTab> CREATOR = new  Parcelable.Creator<MessageTab>() {


        @Override
        public MessageTab createFromParcel(Parcel source) {
            return createTab(source);
        }

        @Override
        public MessageTab[] newArray( int size) {
            return newTabArray(size);
        }

        public MessageTab[] newTabArray (int size) {
            return new MessageTab[size];
        }



        public MessageTab createTab (Parcel source) {
            return new MessageTab(source);
        }

    };

    public String parentType;
    public int id;
    public String name;
    public String alias;
    /**
     * Default for tabs built with a constructor; the Parcel constructor overwrites it with
     * whatever was written.
     */
    public String selfLevel = "VISITOR";
    public List<String> userLevels = new ArrayList<>();


    public MessageTab() {}

    public MessageTab (int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The read order must match writeToParcel exactly, or values land in the wrong fields.
     */
    protected MessageTab(Parcel in) {
        id = in.readInt();
        name = in.readString();
        alias = in.readString();
        parentType = in.readString();
        selfLevel= in.readString();
        userLevels = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(alias);
        dest.writeString(parentType);
        dest.writeString(selfLevel);
        dest.writeStringList(userLevels);
    }

    /**
     * Tabs built from a type and alias get id -1 and a null name.
     */
    public MessageTab(String parentType, String alias) {
        id = -1;
        name = null;
        this.alias = alias;
        this.parentType = parentType;
    }

    public boolean needLogin() {
        // True for an EXPRESS parentType or a SELF_SELECT_ARTICLE alias; for example, parentType
        // VIDEO with that alias still needs login.
        return TYPE_EXPRESS.equals(parentType) || ALISA_SELF_SELECT.equals(alias);
    }

    public boolean canGotoDetail() {
        // False only for EXPRESS or VIDEO; ORDINARY, any other value and null all give true.
        return !TYPE_EXPRESS.equals(parentType) && !TYPE_VIDEO.equals(parentType);
    }

    public MessageListAdapter createListAdapter(Fragment fragment) {
        return null;
    }
}
