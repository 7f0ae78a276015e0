// Stand-in for the Cxense SDK's CredentialsProvider: where the SDK reads the account it reports under.
package com.cxense.cxensesdk;

public interface CredentialsProvider {
    String getUsername();

    String getApiKey();
}
