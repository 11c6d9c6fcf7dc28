package ru.velbefen.buses.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** The SBP bank list read with the served gson: JSON keys reach the fields named by @SerializedName. */
public class SbpBankItemTest {

    @Test
    public void readsSnakeCaseKeysIntoTheTarget() {
        String json = "{\"relation\":[\"delegate_permission/common.handle_all_urls\"],"
                + "\"target\":{\"namespace\":\"android_app\",\"package_name\":\"ru.bank.app\","
                + "\"sha256_cert_fingerprints\":[\"AB:CD\"]}}";
        SbpBankItem item = new Gson().fromJson(json, SbpBankItem.class);
        assertEquals("ru.bank.app", item.getTarget().getPackageName());
        assertEquals("AB:CD", item.getTarget().getSha256CertFingerprints().get(0));
        assertEquals("android_app", item.getTarget().getNamespace());
    }
}
