/*
 * Shows an image loaded by Picasso from ServerUrls.getLogoUrl() into qrCodeImageView, falling back
 * to a broken-image drawable if loading fails, plus a confirm button that only closes the dialog.
 */
package com.torvetro.huigou.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.torvetro.huigou.R;
import com.torvetro.huigou.constant.ServerUrls;

public class WeixinRegisterDialogFragment extends BaseDialogFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_weixin_register_dialog, container, false);
		ImageView qrCodeImageView = v.findViewById(R.id.qrCodeImageView);
		Picasso.with(getContext())
				.load(ServerUrls.getLogoUrl())
				.error(R.drawable.ic_broken_image)
				.into(qrCodeImageView);
		v.findViewById(R.id.confirmButton).setOnClickListener(this::onConfirmClick);
		return v;
	}

	private void onConfirmClick(View view) {
		dismiss();
	}
}
