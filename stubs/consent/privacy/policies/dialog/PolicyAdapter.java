package consent.privacy.policies.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvizo.valdemex.R;

import java.util.ArrayList;

/**
 * Stand-in for the consent-dialog library's list adapter: one numbered row per paragraph.
 */
public class PolicyAdapter extends RecyclerView.Adapter<PolicyAdapter.Row> {
    public final ArrayList<String> items = new ArrayList<>();
    public final int itemTextColor;

    public PolicyAdapter(int itemTextColor) {
        this.itemTextColor = itemTextColor;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.policy_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        row.number.setText((position + 1) + ".");
        row.body.setText(items.get(position));
        row.number.setTextColor(itemTextColor);
        row.body.setTextColor(itemTextColor);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Row extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView body;

        Row(View view) {
            super(view);
            number = view.findViewById(R.id.numberTextView);
            body = view.findViewById(R.id.bodyTextView);
        }
    }
}
