/*
 * Shows a coin image that, on each tap, picks heads or tails at random, swaps in the matching
 * picture, shows a toast naming the side and spins the coin once.
 */
package com.selnono.crickscrore.toss;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import com.selnono.crickscrore.R;

import java.util.Random;

public class TossFragment extends Fragment {

    ImageView imageView;
    int coinSide;
    Random random;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_tossselection, container, false);

        imageView = view.findViewById(R.id.iv_toss);

        random = new Random();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nextInt(2) returns only 0 or 1, so exactly one branch below runs.
                coinSide = random.nextInt(2);
                if (coinSide == 0) {
                    imageView.setImageResource(R.drawable.ic_toss_heads);
                    Toast.makeText(getContext(), "Heads", Toast.LENGTH_SHORT).show();
                } else if (coinSide == 1) {
                    imageView.setImageResource(R.drawable.ic_toss_tail);
                    Toast.makeText(getContext(), "Tail", Toast.LENGTH_LONG).show();
                }

                // Pivots at half the view's own width and height, so the coin turns a full 360
                // degrees about its centre over 1000 ms, after the new picture is already set.
                RotateAnimation rotateAnimation =
                        new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000);
                imageView.startAnimation(rotateAnimation);
            }
        });

        return view;
    }
}
