/*
 * Abstract event-model base whose two constructors both just run EventModel's no-argument
 * constructor.
 */
package app.base;

import app.component.ActComponent;

import app.eventloop.EventModel;

public abstract class BaseModel extends EventModel {

    public BaseModel(ActComponent actComponent) {
    }

    public BaseModel() {
        super();
    }
}
