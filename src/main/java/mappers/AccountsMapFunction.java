/*
 * Turns the profile's accounts into list rows, one per account in the given order. Each row copies
 * the account's fields and keeps its selected flag.
 */
package mappers;

import account.model.PersonalAccountPresentationModel;

import app.selratra.ru.selratra.domain.models.personal_accounts.PersonalAccount;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the personal accounts of GET /2.0/profile/accounts to the rows of the account lists, in
 * server order, keeping the selected mark. The kinds are the places that map them: 12 after log
 * in, 21 the silent refresh, 22 the account list.
 */
public final class AccountsMapFunction implements Function<List<PersonalAccount>, List<PersonalAccountPresentationModel>> {
    /**
     * apply never reads this value, so every kind maps accounts the same way.
     */
    public final int kind;

    public AccountsMapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public List<PersonalAccountPresentationModel> apply(List<PersonalAccount> accounts) {
        // The list is sized to the input because exactly one row is added per account. An empty
        // input gives an empty list.
        List<PersonalAccountPresentationModel> models = new ArrayList<>(accounts.size());
        for (PersonalAccount account : accounts) {
            // Ids become strings through String.valueOf, so an id of 42 becomes "42". The last
            // argument is always false here.
            models.add(new PersonalAccountPresentationModel(
                    String.valueOf(account.getId()),
                    account.getAccount(),
                    account.getOrganization(),
                    String.valueOf(account.getOrganizationId()),
                    account.getAddress(),
                    account.isSelected(),
                    false));
        }
        return models;
    }
}
