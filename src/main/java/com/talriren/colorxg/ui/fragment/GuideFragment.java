/*
 * Builds one page of the guide from the int argument "type", which both picks the page text from
 * R.array.guide and decides what the button does. Types below 2 post a GuideEvent, which
 * GuidePagerActivity answers by moving to the next page; type 2 relabels the button, starts
 * MainActivity and closes the guide.
 */
package com.talriren.colorxg.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talriren.colorxg.R;
import com.talriren.colorxg.ui.activity.MainActivity;
import com.talriren.colorxg.ui.event.GuideEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * One guide page, its "type" 0..2: the first two move on to the next page, the last opens the
 * main screen.
 */
public class GuideFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        // The caller must set arguments holding "type", and it must be a valid index into
        // R.array.guide.
        int type = getArguments().getInt("type");
        ((TextView) view.findViewById(R.id.tv_guide)).setText(getResources().getStringArray(R.array.guide)[type]);
        Button btnNext = view.findViewById(R.id.btn_next);
        if (type < 2) {
            btnNext.setOnClickListener(v -> EventBus.getDefault().post(new GuideEvent()));
        } else {
            btnNext.setText("开始涂色");
            btnNext.setOnClickListener(v -> {
                // Finishing the host after the start drops the guide from the back stack, so Back
                // on the main screen does not return to it.
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            });
        }
        return view;
    }
}
