// Stand-in for the ads SDK's ad source (the ads service can't be had here): one plain banner
// while ads are allowed, none once they are not.
package ads;

import io.reactivex.Observable;

public final class AdsRepository {
    /** true while ads may be shown (no ads purchase known). */
    public final Observable<Boolean> adsAllowed;

    public AdsRepository(Observable<Boolean> adsAllowed) {
        this.adsAllowed = adsAllowed;
    }
}
