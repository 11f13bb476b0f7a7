/*
 * Orders pairs of objects for sorting, with one comparator class serving many element types; the
 * int passed at construction picks which branch of compare runs. Most branches pull an integer or
 * name key from each element and return jn.b.a on the two keys, passed first-then-second, or
 * second-then-first where the branch sorts descending. Two branches subtract integer fields
 * instead of calling jn.b.a.
 */
package app.media.player;

import android.os.BaseBundle;

import com.melvelio.aravali.downloadsV2.data.DownloadEpisodeEntity;
import com.melvelio.aravali.model.CUPart;
import com.melvelio.aravali.playerMedia3.data.db.models.EpisodeContainer;
import com.melvelio.aravali.vip.data.entities.VipShowEntity;

import java.lang.reflect.Field;
import java.util.Comparator;

public final class ShowComparator implements Comparator {
    /**
     * Selects the comparison branch. Values 0 to 16 match explicit cases, and every other value,
     * including negatives, falls to the default branch. Both arguments to compare must be of the
     * type that branch casts to, or a ClassCastException is thrown.
     */
    public final int kind;

    public ShowComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result;
        switch (this.kind) {
            case 0: {
                // A key stays null when an element's extras bundle is null, so that element
                // reaches jn.b.a with a null key. A bundle that lacks "episode_index" instead
                // yields 0 from getInt, so the two situations can order differently.
                Integer firstIndex = null;
                Integer secondIndex = null;
                BaseBundle firstExtras = ((W2.J_2) first).d.I;
                if (firstExtras != null) {
                    firstIndex = firstExtras.getInt("episode_index");
                }

                BaseBundle secondExtras = ((W2.J_2) second).d.I;
                if (secondExtras != null) {
                    secondIndex = secondExtras.getInt("episode_index");
                }

                result = jn.b.a(firstIndex, secondIndex);
                break;
            }
            // Ascending by CUPart index; kinds 7 and 9 repeat exactly this comparison.
            case 1: {
                CUPart firstPart = (CUPart) first;
                CUPart secondPart = (CUPart) second;
                result = jn.b.a(firstPart.getIndex(), secondPart.getIndex());
                break;
            }
            // Same key extraction and order as case 0, reached through a separate kind value.
            case 2: {
                Integer firstIndex = null;
                Integer secondIndex = null;
                BaseBundle firstExtras = ((W2.J_2) first).d.I;
                if (firstExtras != null) {
                    firstIndex = firstExtras.getInt("episode_index");
                }

                BaseBundle secondExtras = ((W2.J_2) second).d.I;
                if (secondExtras != null) {
                    secondIndex = secondExtras.getInt("episode_index");
                }

                result = jn.b.a(firstIndex, secondIndex);
                break;
            }
            // Reads the same keys as case 0. The second key is boxed inline and is still null when
            // the second bundle is null.
            case 3: {
                Integer firstIndex = null;
                BaseBundle firstExtras = ((W2.J_2) first).d.I;
                if (firstExtras != null) {
                    firstIndex = firstExtras.getInt("episode_index");
                }

                BaseBundle secondExtras = ((W2.J_2) second).d.I;
                result = jn.b.a(firstIndex, secondExtras != null ? Integer.valueOf(secondExtras.getInt("episode_index")) : null);
                break;
            }
            case 4: {
                EpisodeContainer firstEpisode = (EpisodeContainer) first;
                EpisodeContainer secondEpisode = (EpisodeContainer) second;
                result = jn.b.a(firstEpisode.getEpisodeIndex(), secondEpisode.getEpisodeIndex());
                break;
            }
            case 5: {
                DownloadEpisodeEntity firstEpisode = (DownloadEpisodeEntity) first;
                DownloadEpisodeEntity secondEpisode = (DownloadEpisodeEntity) second;
                result = jn.b.a(firstEpisode.getEpisodeIndex(), secondEpisode.getEpisodeIndex());
                break;
            }
            case 6: {
                VipShowEntity firstShow = (VipShowEntity) first;
                VipShowEntity secondShow = (VipShowEntity) second;
                result = jn.b.a(firstShow.getIndex(), secondShow.getIndex());
                break;
            }
            case 7: {
                CUPart firstPart = (CUPart) first;
                CUPart secondPart = (CUPart) second;
                result = jn.b.a(firstPart.getIndex(), secondPart.getIndex());
                break;
            }
            case 8: {
                // Descending order
                CUPart secondPart = (CUPart) second;
                CUPart firstPart = (CUPart) first;
                result = jn.b.a(secondPart.getIndex(), firstPart.getIndex());
                break;
            }
            case 9: {
                CUPart firstPart = (CUPart) first;
                CUPart secondPart = (CUPart) second;
                result = jn.b.a(firstPart.getIndex(), secondPart.getIndex());
                break;
            }
            case 10: {
                // Descending order
                CUPart secondPart = (CUPart) second;
                CUPart firstPart = (CUPart) first;
                result = jn.b.a(secondPart.getIndex(), firstPart.getIndex());
                break;
            }
            case 11: {
                Field firstField = (Field) first;
                Field secondField = (Field) second;
                // Fields are ordered by name alone, so two same-named fields from different
                // classes give equal keys.
                result = jn.b.a(firstField.getName(), secondField.getName());
                break;
            }
            case 12: {
                // Reversed order: the second element's a() goes to jn.b.a first, just as case 15
                // passes the second element's a field first.
                G5.d_2 secondItem = (G5.d_2) second;
                G5.d_2 firstItem = (G5.d_2) first;
                result = jn.b.a(secondItem.a(), firstItem.a());
                break;
            }
            case 13: {
                // Both arguments to jn.b.a are the same zero, so the result never depends on the
                // elements compared.
                Integer zero = 0;
                result = jn.b.a(zero, zero);
                break;
            }
            case 14: {
                uo.g_2 firstItem = (uo.g_2) first;
                uo.g_2 secondItem = (uo.g_2) second;
                result = jn.b.a(firstItem.a, secondItem.a);
                break;
            }
            case 15: {
                x7.g_2 secondItem = (x7.g_2) second;
                x7.g_2 firstItem = (x7.g_2) first;
                result = jn.b.a(secondItem.a, firstItem.a);
                break;
            }
            case 16: {
                w4.a_2 firstItem = (w4.a_2) first;
                w4.a_2 secondItem = (w4.a_2) second;
                // Descending by b(). For b() values 3 (first) and 5 (second), 5 - 3 = 2 is
                // positive, so first sorts after second.
                result = secondItem.b() - firstItem.b();
                break;
            }
            default: {
                x1.f_2 firstItem = (x1.f_2) first;
                x1.f_2 secondItem = (x1.f_2) second;
                // Ascending by field b. With b values 3 and 5 the result is -2, which puts first
                // ahead.
                result = firstItem.b - secondItem.b;
            }
        }

        return result;
    }
}
