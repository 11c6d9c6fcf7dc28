package unnamed;

import java.io.Serializable;

import ru.velbefen.buses.model.personalcabinetaccountaction.PersonalCabinetAccountActionWithForwardChevronTypeEnum;

/**
 * An account action of the personal cabinet shown with a chevron to the next screen.
 */
public final class PersonalCabinetAccountActionWithForwardChevron implements Serializable {
    private final PersonalCabinetAccountActionWithForwardChevronTypeEnum type;

    public PersonalCabinetAccountActionWithForwardChevron(PersonalCabinetAccountActionWithForwardChevronTypeEnum type) {
        this.type = type;
    }

    public final PersonalCabinetAccountActionWithForwardChevronTypeEnum getType() {
        return type;
    }
}
