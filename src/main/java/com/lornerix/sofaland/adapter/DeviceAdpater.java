/*
 * Supplies the rows of a list of Bluetooth devices. Each row shows a name and an image chosen per
 * device from the "shared.xml" preferences, keyed by the device's first-byte number plus its MAC
 * address. When nothing is saved, it falls back to the resource ids held by the BDUtils.bdhm entry
 * for that number. Rows are recycled through a ViewHolder tag, and a saved image path is decoded
 * at reduced size before it is shown.
 */
package com.lornerix.sofaland.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lornerix.sofaland.R;
import com.lornerix.sofaland.custom.BD;
import com.lornerix.sofaland.custom.BleDevice;
import com.lornerix.sofaland.initDataUtils.BDUtils;

import java.util.LinkedList;

public class DeviceAdpater extends BaseAdapter {
    private final Context mContext;
    private final LinkedList<BleDevice> mData;
    private BD bd;
    private final SharedPreferences sharedPreferences;

    public DeviceAdpater(LinkedList<BleDevice> mData, Context context) {
        super();
        this.mContext = context;
        this.mData = mData;
        sharedPreferences = context.getSharedPreferences("shared.xml", Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A newly inflated row stores its two child views in a ViewHolder set as the view's tag,
        // so a recycled convertView skips the findViewById lookups.
        ViewHolder holder;
        String mac = mData.get(position).getBluetoothDevice().getAddress();
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.device_item, parent, false);
            holder = new ViewHolder();
            holder.img_icon = convertView.findViewById(R.id.head);
            holder.txt_content = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int dev_num = mData.get(position).getFirstByte();
        bd = BDUtils.bdhm.get(dev_num);
        // Keys join the literal prefix, the device number and the MAC; device number 8 gives
        // "img8" followed by the MAC. An empty path means no picture is saved, and a missing
        // custom name falls back to the string resource from the table entry.
        String path = sharedPreferences.getString("img" + dev_num + mac, "");
        String name = sharedPreferences.getString("customname" + dev_num + mac, mContext.getResources().getString(bd.getDevicename()));
        holder.txt_content.setText(name);
        // A saved photo fills the view with CENTER_CROP, while the default icon is drawn unscaled
        // with CENTER.
        if (path.equals("")) {
            holder.img_icon.setImageResource(bd.getDevice_icon());
            holder.img_icon.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            holder.img_icon.setImageBitmap(pathToBit(path));
            holder.img_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        return convertView;
    }

    /**
     * The decoder applies inSampleSize as a power of two, so 20 acts as 16: a 4000×3000 file
     * decodes to roughly 250×188 pixels. decodeFile returns null when the file cannot be read.
     */
    public Bitmap pathToBit(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 20;
        return BitmapFactory.decodeFile(path, opts);
    }

    private static class ViewHolder {
        ShapeableImageView img_icon;
        TextView txt_content;
    }

}
