/*
 * Shows a searchable list of directory members parsed from a JSON asset, and lets the user act on
 * a member they tap. onCreate sets up the toolbar and calls initViews. initViews attaches a text
 * watcher, parses the asset through readDirectory and sets a GokhalitesAdapter that reports taps
 * back here. Each search edit goes, with spaces removed, to the adapter's filter. onMemberClicked
 * builds an info dialog with dial and save-contact actions.
 */
package com.ai.gokhale.ui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ai.gokhale.R;
import com.ai.gokhale.adapter.GokhalitesAdapter;
import com.ai.gokhale.listeners.MemberClickedListener;
import com.ai.gokhale.model.Gokhalite;
import com.ai.gokhale.model.GokhalitesList;
import com.ai.gokhale.utils.GokhleUtility;
import com.google.gsonhtcfix.Gson;

public class Directory extends AppCompatActivity implements MemberClickedListener {

    private Toolbar mToolBar;
    private EditText searchEdit;
    RecyclerView mRecyclerView;
    /**
     * Created on first use by showProgressDialog and reused afterwards, so repeated show and hide
     * calls share one dialog.
     */
    private Dialog mProgressDialog;
    GokhalitesAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        setTitle(getString(R.string.gokhalites_directory));

        //Initiating views
        initViews();
    }

    private void initViews() {
        //Initiating search edit
        searchEdit = findViewById(R.id.search_edit_text);

        // On each edit the watcher finds the adapter through mRecyclerView, so it relies on
        // setAdapter below having run before any text is typed.
        searchEdit.addTextChangedListener(getTextWatcher());

        mRecyclerView = findViewById(R.id.member_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //Reading json into list
        GokhalitesList list = readDirectory();

        //Creating adapter and setting it to list
        GokhalitesAdapter adapter = new GokhalitesAdapter(this, list.getMembers(), this);
        mRecyclerView.setAdapter(adapter);

    }

    private TextWatcher getTextWatcher() {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                //Do nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //Do nothing
            }

            // Runs after every change, deletions included. Every space is removed, not only outer
            // ones, so "ab c " becomes "abc", and trim then strips other outer whitespace such as
            // tabs. An empty result is also passed to the filter.
            @Override
            public void afterTextChanged(Editable editable) {
                //Removing spaces from search text
                String searchText = editable.toString().replace(" ", "").trim();
                ((GokhalitesAdapter)mRecyclerView.getAdapter()).getFilter().filter(searchText);
            }
        };
    }

    /**
     * Reads the asset as bytes, builds a String with the platform default charset and lets Gson
     * map it onto GokhalitesList. The progress dialog is shown and hidden around this work on the
     * calling thread. Malformed JSON makes Gson throw, and nothing here catches it.
     */
    private GokhalitesList readDirectory() {
        showProgressDialog();
        //Converting file from assets to list
        Gson gson = new Gson();
        String jData = new String(GokhleUtility.readFileFromAsset(Directory.this));
        GokhalitesList list = gson.fromJson(jData, GokhalitesList.class);
        hideProgressDialog();
        return list;
    }

    /**
     * Errors while creating or showing the dialog are printed and swallowed, so the caller carries
     * on. The isShowing check stops a second call from showing it twice.
     */
    protected void showProgressDialog() {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = GokhleUtility.getProgressDialog(Directory.this);
            }
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    protected void hideProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMemberClicked(final Gokhalite member) {


        // Skips the dialog while the activity is finishing, because showing one on a finishing
        // window can fail.
        if (!Directory.this.isFinishing()) {
            // Only non-empty fields are added. With name "A", an empty mobile and profession "X",
            // the body is "Name : A\nProfession : X". Profession has no trailing newline because
            // it always comes last.
            String body = "";

            if (!TextUtils.isEmpty(member.getName())) {
                body = body + "Name : " + member.getName() + "\n";
            }
            if (!TextUtils.isEmpty(member.getMobile())) {
                body = body + "Mobile : " + member.getMobile() + "\n";
            }
            if (!TextUtils.isEmpty(member.getProfession())) {
                body = body + "Profession : " + member.getProfession();
            }
            AlertDialog.Builder mMsgDialog = new AlertDialog.Builder(Directory.this);
            mMsgDialog.setTitle("Gokhalite Info");
            mMsgDialog.setMessage(body);
            // Back press and outside touches do not close it, so the user must press one of the
            // buttons.
            mMsgDialog.setCancelable(false);

            // Call is added only when isValidMobile passes. Cancel and Save are always offered,
            // even without a usable number.
            if (GokhleUtility.isValidMobile(member.getMobile()))
                mMsgDialog.setPositiveButton("Call", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + member.getMobile()));
                        startActivity(intent);
                    }

                });
            mMsgDialog.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    //Do nothing
                }
            });

            mMsgDialog.setNegativeButton("Save", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Lets the user pick an existing contact or create a new one, with
                            // name and phone prefilled from the member.
                            Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT, ContactsContract.Contacts.CONTENT_URI);
                            intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                            intent.putExtra(ContactsContract.Intents.Insert.NAME, member.getName());
                            intent.putExtra(ContactsContract.Intents.Insert.PHONE, member.getMobile());
                            startActivity(intent);
                        }

                    })
                   .show();
        }
    }
}
