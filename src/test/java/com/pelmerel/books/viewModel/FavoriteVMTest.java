/*
 * Runs FavoriteVM's insert, read and delete of favourite verses against the LiveData list it
 * returns. The list only reflects each change after the call returns, so every step waits for the
 * list to reach an expected size. Each test starts from AppFlow.newProcess.
 */
package com.pelmerel.books.viewModel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import com.pelmerel.books.AppFlow;
import com.pelmerel.books.model.SurahModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoriteVMTest {

    @Before
    public void newProcess() throws Exception {
        AppFlow.newProcess();
    }

    /**
     * Observes forever and keeps the last emitted list, polling up to 200 rounds of 20 ms sleep
     * plus a main-looper idle, about 4 s. It returns the last list even if the size was never
     * reached, so callers assert the size themselves.
     */
    private static List<SurahModel> awaitSize(LiveData<List<SurahModel>> data, int size) throws InterruptedException {
        AtomicReference<List<SurahModel>> last = new AtomicReference<>();
        data.observeForever(last::set);
        for (int i = 0; i < 200 && (last.get() == null || last.get().size() != size); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return last.get();
    }

    @Test
    public void addsReadsAndDeletesFavouriteVerses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FavoriteVM vm = new FavoriteVM();
        @SuppressWarnings("unchecked")
        LiveData<List<SurahModel>> favorites = (LiveData<List<SurahModel>>) (LiveData<?>) vm.getFavorites(context);

        vm.insertFavorite(context, new SurahModel(null, 3, "arabic 3", "english 3", true, "Surah Yaseen"));
        vm.insertFavorite(context, new SurahModel(null, 7, "arabic 7", "english 7", true, "Surah Mulk"));
        List<SurahModel> both = awaitSize(favorites, 2);
        assertEquals(2, both.size());

        // The model passed for deletion has empty texts yet removes the verse-3 entry, so removal
        // does not depend on those texts; verse 7 keeps all its fields.
        vm.deleteFavorite(context, new SurahModel(null, 3, "", "", true, "Surah Yaseen"));
        List<SurahModel> left = awaitSize(favorites, 1);
        assertEquals(1, left.size());
        assertEquals(7, left.get(0).getVerseNo());
        assertEquals("Surah Mulk", left.get(0).getSurahName());
        assertEquals("english 7", left.get(0).getEngText());
    }
}
