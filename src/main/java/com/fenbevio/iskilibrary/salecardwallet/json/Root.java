/*
 * Read-only model of a person record: names, birth date, an age group carried as translations, and
 * two lists of identifications. The nested records are non-static inner classes of Root, and all
 * of them expose their values through getters only, with no setters anywhere.
 */
package com.fenbevio.iskilibrary.salecardwallet.json;

import java.util.List;

public class Root {
    private String firstName;
    private String lastName;
    private String birthDate;
    private AgeGroup ageGroup;
    /**
     * Both list getters hand back the stored list itself rather than a copy.
     */
    private List<Identification> identifications;
    private List<ExternalIdentification> externalIdentifications;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public AgeGroup getAgeGroup() {
        return ageGroup;
    }

    public List<Identification> getIdentifications() {
        return identifications;
    }

    public List<ExternalIdentification> getExternalIdentifications() {
        return externalIdentifications;
    }

    public class AgeGroup {
        private List<Translation> translations;

        public List<Translation> getTranslations() {
            return translations;
        }
    }

    public class Translation {
        private String language;
        private String code;

        public String getLanguage() {
            return language;
        }

        public String getCode() {
            return code;
        }
    }

    public class Identification {
        /**
         * A numeric idNumber and a separate string idCode are kept side by side.
         */
        private int idNumber;
        private String fromDate;
        private String toDate;
        private String image;
        /**
         * Links to the issuing accommodation, whose registration form carries its own id and a
         * travel-group flag.
         */
        private IssuingAccommodation issuingAccommodation;
        private String status;
        private String idCode;

        public int getIdNumber() {
            return idNumber;
        }

        public String getFromDate() {
            return fromDate;
        }

        public String getToDate() {
            return toDate;
        }

        public String getImage() {
            return image;
        }

        public IssuingAccommodation getIssuingAccommodation() {
            return issuingAccommodation;
        }

        public String getStatus() {
            return status;
        }

        public String getIdCode() {
            return idCode;
        }
    }

    public class IssuingAccommodation {
        private String name;
        private RegistrationForm registrationForm;

        public String getName() {
            return name;
        }

        public RegistrationForm getRegistrationForm() {
            return registrationForm;
        }
    }

    public class RegistrationForm {
        private String id;
        /**
         * This is a primitive, so it reads false whenever it was never assigned.
         */
        private boolean travelGroup;

        public String getId() {
            return id;
        }

        public boolean getTravelGroup() {
            return travelGroup;
        }
    }

    public class Details {
        /**
         * This is a primitive long, so an unset ticket id reads as 0.
         */
        private long ticketId;

        public long getTicketId() {
            return ticketId;
        }
    }

    public class ExternalContext {
        /**
         * The ticket id sits two levels down, at getExternalContext().getDetails().getTicketId(),
         * and any step returns null if that object was never assigned.
         */
        private Details details;

        public Details getDetails() {
            return details;
        }
    }

    public class ExternalIdentification {
        private String state;
        private String referenceCode;
        private String externalImage;
        /**
         * Unlike Identification, this record has no dates or accommodation; its link to a ticket
         * goes through the external context.
         */
        private ExternalContext externalContext;

        public String getState() {
            return state;
        }

        public String getReferenceCode() {
            return referenceCode;
        }

        public String getExternalImage() {
            return externalImage;
        }

        public ExternalContext getExternalContext() {
            return externalContext;
        }
    }
}
