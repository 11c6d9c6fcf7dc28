package unnamed;

import java.io.Serializable;

import ru.velbefen.buses.model.personalcabinetaccountaction.PersonalCabinetAccountActionWithLeftIconTypeEnum;

/**
 * An account action of the personal cabinet shown with an icon on its left.
 */
public final class PersonalCabinetAccountActionWithLeftIcon implements Serializable {
    private final PersonalCabinetAccountActionWithLeftIconTypeEnum type;

    public PersonalCabinetAccountActionWithLeftIcon(PersonalCabinetAccountActionWithLeftIconTypeEnum type) {
        this.type = type;
    }

    public final PersonalCabinetAccountActionWithLeftIconTypeEnum getType() {
        return type;
    }
}
