/*
 * Coroutine body that deletes a UserProfile from the view model's repository. It first asks the
 * repository for the item's id and then deletes by that id. create carries the view model and
 * profile into a new instance for each continuation, and invoke runs the body at once and returns
 * Unit.
 */
package app.welcome.credentials;

import continuation.Continuation;
import coroutine.SuspendLambda;
import function.Function2;
import model.UserProfile;
import core.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ItemRemovalCoroutine extends SuspendLambda implements Function2 {

    public final AvatarViewModel viewModel;
    public final UserProfile item;

    public ItemRemovalCoroutine(AvatarViewModel avatarViewModel, UserProfile userProfile, Continuation dVar) {
        super(dVar, 2);
        this.viewModel = avatarViewModel;
        this.item = userProfile;
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        return new ItemRemovalCoroutine(viewModel, item, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs inside invoke without suspending, so the lookup and deletion are done by
        // the time Unit is returned.
        ItemRemovalCoroutine itemRemovalCoroutine = (ItemRemovalCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit mVar = Unit.INSTANCE;
        itemRemovalCoroutine.invokeSuspend(mVar);
        return mVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // deleteItem takes an id rather than a profile, so the id lookup must come first. The
        // result of the lookup is passed on without any check.
        long itemId = viewModel.repository.getItemId(item);
        viewModel.repository.deleteItem(itemId);
        return Unit.INSTANCE;
    }
}
