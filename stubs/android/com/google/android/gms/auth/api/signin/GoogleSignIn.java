// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth: GoogleSignIn), written from the
// app's calls in features/signin. GoogleSignInOptions and GoogleSignInAccount are the real classes of
// play-services-base; Task, Tasks and ApiException are the real ones of play-services-tasks/basement.
// The sign-in intent, answered as the system would (an Activity result with data), yields an account
// whose server auth code is made new for each sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.UUID;

public final class GoogleSignIn {
  private GoogleSignIn() {
  }

  public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
    return new GoogleSignInClient(options);
  }

  /**
   * Result data (any) gives a signed-in account with a fresh server auth code; no data fails with
   * an ApiException, as the real call does.
   */
  public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
    if (data == null) {
      return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
    }
    String id = UUID.randomUUID().toString();
    long expirationTimeSecs = System.currentTimeMillis() / 1000 + 3600;
    // The account's own (package-private) constructor: version, id, id token, email, display name,
    // photo url, server auth code, expiry, obfuscated id, granted scopes, given name, family name.
    GoogleSignInAccount account = new GoogleSignInAccount(3, id, null, null, null, null,
        "stub-auth-code-" + UUID.randomUUID(), expirationTimeSecs, id, new ArrayList<>(), null, null);
    return Tasks.forResult(account);
  }
}
