/*
 * Holds one piece of copy text with its author, image, share count, time and report flag, and
 * writes it to and rebuilds it from an Android Parcel so it can be passed between components.
 */
package cn.callerio.news.ui.sentence.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 文案
 */
data class SentenceText(val id: String? = "", val author: String? = "",
                        val image: String? = "", val text: String? = "",
                        var shareNum: Int = 0, var time: Long = 0,
                        var report: Boolean = false) : Parcelable {
    override fun describeContents() = 0
    /**
     * Fields are written in declaration order, and createFromParcel reads them back in exactly
     * that order, so reordering either side shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(author)
        out.writeString(image)
        out.writeString(text)
        out.writeInt(shareNum)
        out.writeLong(time)
        // The Boolean is stored as an Int: 1 for true, 0 for false, and any nonzero value reads
        // back as true.
        out.writeInt(if (report) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SentenceText> {
        override fun createFromParcel(parcel: Parcel) =
                SentenceText(parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readLong(),
                        parcel.readInt() != 0)

        override fun newArray(p: Int) = arrayOfNulls<SentenceText>(p)
    }
}
