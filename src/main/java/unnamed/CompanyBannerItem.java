package unnamed;

import ru.velbefen.buses.swagger.model.Company;

/**
 * What CompanyView shows of a carrier: its name, its rating and the id that opens its reviews.
 */
public final class CompanyBannerItem {
    private final Company company;

    public CompanyBannerItem(Company company) {
        this.company = company;
    }

    public final String getName() {
        return company.getName();
    }

    public final Double getRating() {
        return company.getRating();
    }

    public final Long getId() {
        return company.getId();
    }
}
