/*
 * Binds a list of Settings_Model entries to RecyclerView rows. Each row is inflated from
 * settings_card_view, and its holder caches the title, type and image views once. Binding then
 * loads the entry's image URL through Picasso and sets the name and MCPE type text. The adapter
 * keeps the caller's list itself, so that list's current size sets the row count.
 */
package renvorio.addonminecraft.xmguns;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Settings_Adapter extends RecyclerView.Adapter<Settings_Adapter.MyViewHolder> {

    private final ArrayList<Settings_Model> jsonModelArrayList;
    private final LayoutInflater inflater;

    /**
     * Stores the caller's list by reference, not a copy; getItemCount reads its size on every
     * call.
     */
    Settings_Adapter(Context context, ArrayList<Settings_Model> jsonModelArrayList) {
        inflater = LayoutInflater.from(context);
        this.jsonModelArrayList = jsonModelArrayList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView judule;
        final TextView typeMCPE;
        final ImageView iv;

        MyViewHolder(View view) {
            super(view);
            judule = view.findViewById(R.id.judule);
            typeMCPE = view.findViewById(R.id.typeMCPE);
            iv = view.findViewById(R.id.iv);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = inflater.inflate(R.layout.settings_card_view, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Picasso fetches the image asynchronously into the recycled holder's view, while the text
        // is set at once.
        Picasso.get().load(jsonModelArrayList.get(position).getImgURL()).into(holder.iv);
        holder.judule.setText(jsonModelArrayList.get(position).getName());
        holder.typeMCPE.setText(jsonModelArrayList.get(position).getTypeMCPE());
    }

    @Override
    public int getItemCount() {
        return jsonModelArrayList.size();
    }
}
