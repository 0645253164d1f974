/*
 * Callback passed to ProfileFetcher by DashboardViewModel's constructor. It clears busy and then
 * fills all six section lists from ContentRepository with ids 1 to 6, using the same mapping as
 * setSectionItems.
 */
package app.viewmodel;

import app.data.ContentRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadAllSectionsAction extends Lambda implements Function0 {
    public final DashboardViewModel owner;

    public LoadAllSectionsAction(DashboardViewModel dashboardViewModel) {
        super(0);
        this.owner = dashboardViewModel;
    }

    @Override
    public Object invoke() {
        // busy is set to false before any list is set, so observers already see busy off while the
        // lists arrive.
        this.owner.getBusy().setValue(false);
        this.owner.brands.setValue(ContentRepository.INSTANCE.getItems(1L));
        this.owner.games.setValue(ContentRepository.INSTANCE.getItems(2L));
        this.owner.serials.setValue(ContentRepository.INSTANCE.getItems(3L));
        this.owner.movies.setValue(ContentRepository.INSTANCE.getItems(4L));
        this.owner.carCompanies.setValue(ContentRepository.INSTANCE.getItems(5L));
        this.owner.cars.setValue(ContentRepository.INSTANCE.getItems(6L));
        return Unit.INSTANCE;
    }
}
