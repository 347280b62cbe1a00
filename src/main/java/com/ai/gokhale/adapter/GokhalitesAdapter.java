/*
 * Backs a RecyclerView of members with two lists: the full list given to the constructor, and a
 * shown list that the filter replaces. Binding and the item count read only the shown list.
 * MemberFilter searches the full list and swaps its result in before a full refresh. Each row
 * reports taps to the MemberClickedListener passed in, when that listener is not null.
 */
package com.ai.gokhale.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.gokhale.R;
import com.ai.gokhale.listeners.MemberClickedListener;
import com.ai.gokhale.model.Gokhalite;

import java.util.ArrayList;

public class GokhalitesAdapter extends RecyclerView.Adapter<GokhalitesAdapter.MemberViewHolder> implements Filterable {
    private final Context context;
    /**
     * Full, unfiltered list, held by the reference the caller passed; every search runs over it.
     */
    private ArrayList<Gokhalite> gokhaliteArrayList;
    //Copy member list for search
    private ArrayList<Gokhalite> filteredGokhaliteArrayList;

    /**
     * Created lazily by getFilter and reused after that.
     */
    MemberFilter filter;
    MemberClickedListener listener;

    public GokhalitesAdapter(Context context, ArrayList<Gokhalite> gokhaliteList, MemberClickedListener listener){
        this.context= context;
        this.gokhaliteArrayList= gokhaliteList;
        this.listener = listener;
        // A null list leaves the shown list null, which getItemCount reports as zero rows.
        if(this.gokhaliteArrayList != null){
            this.filteredGokhaliteArrayList = new ArrayList<Gokhalite>();
            this.filteredGokhaliteArrayList.addAll(this.gokhaliteArrayList);
        }
    }
    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View memberItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
        return new MemberViewHolder(memberItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        // Positions index the shown list, so after a search row 1 is the first match, not the
        // first member.
        final Gokhalite member = filteredGokhaliteArrayList.get(position);
        String name = member.getName();
        String mobile = member.getMobile();
        String profession= member.getProfession();
        if(!TextUtils.isEmpty(name)){
            holder.name.setVisibility(View.VISIBLE);
            // Numbering is position plus one, so position 0 shows "1. " before the trimmed name. A
            // blank name hides this view, and profession and mobile below do the same.
            holder.name.setText((position+1)+ ". " +name.trim());
        } else{
            holder.name.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(profession)){
            holder.profession.setVisibility(View.VISIBLE);
            holder.profession.setText("Profession : "+profession.trim());
        } else{
            holder.profession.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(mobile)){
            holder.mobile.setVisibility(View.VISIBLE);
            holder.mobile.setText("Mobile : "+mobile.trim());
        }else{
            holder.mobile.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a recycled row reports the member it now shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onMemberClicked(member);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return filteredGokhaliteArrayList == null? 0:filteredGokhaliteArrayList.size();
    }

    @Override
    public Filter getFilter() {
        if(filter == null){
            filter = new MemberFilter();
        }
        return filter;
    }

    public class MemberFilter extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // An empty query restores the full list itself, not a copy, so the shown list and the
            // full list become the same object.
            if(TextUtils.isEmpty(constraint)){
                results.values = gokhaliteArrayList;
                results.count = gokhaliteArrayList.size();
            } else{
                ArrayList<Gokhalite> filteredMembers = new ArrayList<Gokhalite>();
                for (Gokhalite member:gokhaliteArrayList) {
                    // During a search, a member missing either a name or a mobile is never
                    // matched.
                    if(TextUtils.isEmpty(member.getName()) || TextUtils.isEmpty(member.getMobile())){
                        continue;
                    }
                    // Prefix match after trimming. The name compare ignores case: query " ra"
                    // becomes "RA" and matches "Rahul". The mobile compare uses the same
                    // upper-cased query, which leaves digits unchanged, so "98" matches
                    // "9876543210".
                    if(member.getName().toUpperCase().trim().startsWith(constraint.toString().toUpperCase().trim()) ||
                            member.getMobile().trim().startsWith(constraint.toString().toUpperCase().trim())){
                        filteredMembers.add(member);
                    }

                }
                results.values = filteredMembers;
                results.count = filteredMembers.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Filter runs this on the UI thread, after performFiltering has run on a worker
            // thread, so the shown list is swapped here and the whole list redrawn.
            filteredGokhaliteArrayList = (ArrayList<Gokhalite>)filterResults.values;
            notifyDataSetChanged();
        }
    }
    /**
     * Caches the row's three text views and its outer layout, which takes the click.
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder{
        TextView name, profession, mobile;
        RelativeLayout layout;
        public MemberViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            profession = itemView.findViewById(R.id.profession);
            mobile = itemView.findViewById(R.id.mobile);
            layout = itemView.findViewById(R.id.outre_layout);
        }
    }
}
