// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth: GoogleSignInClient), written
// from the app's calls in features/signin: it only gives the sign-in intent, whose result data
// GoogleSignIn.getSignedInAccountFromIntent turns into an account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
  private final GoogleSignInOptions options;

  GoogleSignInClient(GoogleSignInOptions options) {
    this.options = options;
  }

  public Intent getSignInIntent() {
    return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
        .setPackage("com.google.android.gms")
        .putExtra("serverClientId", options.getServerClientId());
  }
}
